package strategy.simple;

import strategy.oldsimple.OldSimpleStrategy;
import tableau.Method;

/** The simple strategy, as OldSimpleStrategy writes it. */
public class SimpleStrategy extends OldSimpleStrategy {
	public SimpleStrategy(Method m) {
		super(m);
	}
}
