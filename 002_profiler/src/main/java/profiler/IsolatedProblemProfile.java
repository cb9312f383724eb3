/*
 * Profile of a standalone problem, identified by its name.
 */
package profiler;

public class IsolatedProblemProfile extends ProblemProfile
{
  private String name;
  
  public IsolatedProblemProfile(String name)
  {
    this.name = name;
  }
  
  public String getName()
  { return name; }
}
