package profiler;

import facade.TableauFacade;

import problem.Problem;

public class Profiler 
{
	public void profileProof(TableauFacade tf, Problem prob)
	{
		
	}
}
