/*
 * Profile of one instance of a problem family, identified by its instance number.
 */
package profiler;

public class FamilyProblemProfile extends ProblemProfile
{
  private int instanceNumber;
  
  public FamilyProblemProfile(int instanceNumber)
  {
    this.instanceNumber = instanceNumber;
  }
  
  public int getInstanceNumber()
  { return instanceNumber; }
}
