/*
 * Maps a strategy name to a new strategy bound to the given tableau method; names must match
 * exactly, case included.
 */
package facade;

import strategy.Strategy;
import strategy.memorySaver.MemorySaverStrategy;
import strategy.oldsimple.OldSimpleStrategy;
import strategy.simple.SimpleStrategy;

import tableau.Method;

public class StrategyFactory 
{
	public Strategy createStrategy(String strategyName, Method method)
	{
		if (strategyName.equals("SimpleStrategy"))
		{
			return new SimpleStrategy(method);
		}
		else if (strategyName.equals("MemorySaverStrategy"))
		{
			return new MemorySaverStrategy(method);
		}
		else if (strategyName.equals("OldSimpleStrategy"))
		{
			return new OldSimpleStrategy(method);
		}
		else
		{
			// Any unknown name falls back to SimpleStrategy rather than failing, while a null name
			// throws at equals.
			return new SimpleStrategy(method);
		}
	}
}
