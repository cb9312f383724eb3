package tableau;

import strategy.Strategy;

/** A method and the strategy that proves with it. */
public class Prover {
	private Method _method;
	private Strategy _strategy;

	public Method getMethod() {
		return _method;
	}

	public void setMethod(Method method) {
		_method = method;
	}

	public Strategy getStrategy() {
		return _strategy;
	}

	public void setStrategy(Strategy strategy) {
		_strategy = strategy;
	}
}
