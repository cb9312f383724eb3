/*
 * Describes a problem family and creates one instance profile for each number from begin to end,
 * in increments of step.
 */
package profiler;

import java.util.ArrayList;
import java.util.List;

import problem.ProblemType;

import util.StringUtil;

public class ProblemFamilyProfile 
{
  private String name;
  private int begin;
  private int end;
  private int step;
  private int base;
  private ProblemType type;
  private List problems;

  public ProblemFamilyProfile(String name, int begin, int end, int step, int base, ProblemType type)
  {
    this.name = name;
    this.begin = begin;
    this.end = end;
    this.step = step;
    this.base = base;
    this.type = type;
    problems = new ArrayList();
    // The loop ends only once i passes end, so step must be positive; begin 1, end 5 and step 2
    // give instances 1, 3 and 5.
    for (int i = begin; i <= end; i += step)
    {
      problems.add(new FamilyProblemProfile(i));
    }
  }
  
  public String getProblemName(int index)
  {
    return name + type.toString() + "_" + StringUtil.zeroes(base, index) + index;
  }
  
  /**
   * Takes a list position, not an instance number: in the example above, position 1 holds instance
   * 3.
   */
  public FamilyProblemProfile getProblem(int listIndex)
  { return (FamilyProblemProfile)problems.get(listIndex); }
  
}
