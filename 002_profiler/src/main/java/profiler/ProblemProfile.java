/*
 * Measurements shared by every profiled problem: how many runs were made and the elapsed time,
 * which Profiler sets to the mean time per run.
 */
package profiler;

import aspects.Execution;

public abstract class ProblemProfile
{
  private int numberOfExecutions;
  
  private double timeElapsed;
  
  private Execution execution;

  public void setTimeElapsed(double timeElapsed)
  { this.timeElapsed = timeElapsed; }
  
	public void setNumberOfExecutions(int numberOfExecutions)
	{ this.numberOfExecutions = numberOfExecutions; }
	
	public void setExecution(Execution e)
	{ execution = e; }
	
	public int getNumberOfExecutions()
	{ return numberOfExecutions; }
	
	public double getTimeElapsed()
	{ return timeElapsed; }
}
