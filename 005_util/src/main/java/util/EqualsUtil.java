package util;

/**
 * Collected methods which allow easy implementation of {@code equals}.
 *
 * <P>Example use case in a class called Car :
 *<pre>
 *public boolean equals( Object aThat ) {
 *  if ( this == aThat ) return true;
 *  if ( !(aThat instanceof Car) ) return false;
 *  Car that = (Car)aThat;
 *  return 
 *     EqualsUtil.areEqual(this.fName, that.fName) &&
 *     EqualsUtil.areEqual(this.fNumDoors, that.fNumDoors) &&
 *     EqualsUtil.areEqual(this.fGasMileage, that.fGasMileage) &&
 *     EqualsUtil.areEqual(this.fColor, that.fColor) &&
 *     Arrays.equals(this.fMaintenanceChecks, that.fMaintenanceChecks); //array!
 *}
 *</pre>
 * 
 *<P>Note that only [relatively] primitive fields are used in  
 * the implementation of {@code equals}.
 */
public final class EqualsUtil {

	/** True if and only if both arguments represent the same boolean value. */
	public static boolean areEqual( boolean aThis, boolean aThat ){
		if (aThis == aThat) return true;
        return false;
	}
	
	/** True if and only if both arguments represent the same char value. */
	public static boolean areEqual( char aThis, char aThat ){
		// Two char arguments pick this overload, not the long one, even though char also widens to
		// long.
		if (aThis == aThat) return true;
        return false;
	}	

	/** True if and only if both arguments represent the same long value. */
	public static boolean areEqual( long aThis, long aThat ){
		// Arguments of type int, short and byte widen to long and resolve here rather than being
		// boxed into the Object overload.
		if (aThis == aThat) return true;
        return false;
	}
	
	/**
	 * Equality relation between two {@code float} values.
	 *  
	 * @param aThis left hand side of equality relation. 
	 * @param aThat right hand side of equality relation.
	 * @return true if and only if
	 * {@code aThis} is numerically equal to {@code aThat},
	 *  except for the following 
	 *  special cases:<br>
	 *<ul> <li>if both values are {@code Float.NaN} ,
	 *then they are considered equal
	 *<li>if {@code aThis} is {@code +0.0f} 
	 *and {@code aThat} is {@code -0.0f}, then they are 
	 *considered <em>not</em> equal (the test {@code (0.0f == -0.0f)} returns {@code true} 
	 *however). 
	 *</ul>
	 *<P> The following table lists several boundary cases:<br>
	 *<table border="1" cellpadding="3" cellspacing="0">
	 *<tr><td><b> first argument</b></td><td><b>second argument</b></td><td><b> result</b></td></tr>
	 *<tr><td>{@code 1.0f}</td><td> {@code -1.0f}</td><td>false</td></tr>
	 *<tr><td>{@code 1.0f}</td><td> {@code -1*1.0f}</td><td>false</td></tr>
	 *<tr><td>{@code 1.0f}</td><td> {@code 1*1.0f}</td><td>true</td></tr>
	 *<tr><td>{@code 1.0f}</td><td> {@code 1.0f}</td><td>true</td></tr>
	 *<tr><td>{@code Float.NEGATIVE_INFINITY}</td><td> {@code Float.NEGATIVE_INFINITY}</td><td>true</td></tr>
	 *<tr><td>{@code Float.POSITIVE_INFINITY}</td><td> {@code Float.POSITIVE_INFINITY}</td><td>true</td></tr>
	 *<tr><td>{@code Float.POSITIVE_INFINITY}</td><td> {@code Float.NEGATIVE_INFINITY}</td><td>false</td></tr>
	 *<tr><td>{@code Float.MIN_VALUE}</td><td> {@code -1*Float.MIN_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code Float.MIN_VALUE}</td><td> {@code Float.MIN_VALUE}</td><td>true</td></tr>
	 *<tr><td>{@code Float.MAX_VALUE}</td><td> {@code -1*Float.MAX_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code Float.MAX_VALUE}</td><td> {@code Float.MAX_VALUE}</td><td>true</td></tr>
	 *<tr><td>{@code Float.MAX_VALUE}</td><td> {@code Float.MIN_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code Float.MAX_VALUE}</td><td> {@code Float.NEGATIVE_INFINITY}</td><td>false</td></tr>
	 *<tr><td>{@code Float.MAX_VALUE}</td><td> {@code Float.POSITIVE_INFINITY} </td><td>false</td></tr>
	 *<tr><td>{@code 4*Float.MIN_VALUE}</td><td> {@code -1*Float.MIN_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code 4*Float.MIN_VALUE}</td><td> {@code 4*Float.MIN_VALUE}</td><td>true</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code +0.0f}</td><td>true</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code -0.0f}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code Float.POSITIVE_INFINITY}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code Float.NEGATIVE_INFINITY}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code Float.NaN}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code 1*Float.MIN_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code -1*Float.MIN_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code Float.MAX_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code 0.0f}</td><td> {@code -1*Float.MAX_VALUE}</td><td>false</td></tr>
	 *<tr><td>{@code 1/Float.POSITIVE_INFINITY}</td><td> {@code 1/Float.NEGATIVE_INFINITY}</td><td>false</td></tr>
	 *</table>
	 *
	 */
	public static boolean areEqual( float aThis, float aThat ){
		// floatToIntBits maps every NaN to one bit pattern, so NaN equals NaN. +0.0f and -0.0f
		// differ in the sign bit, so they compare unequal. Plain == gives the opposite in both
		// cases. This is the same rule Float.equals uses.
		if ( Float.floatToIntBits(aThis) == Float.floatToIntBits(aThat) ) return true;
        return false;
	}
	
	/**
	 * Equality relation between two {@code double} values.
	 * 
	 * @param aThis left hand side of equality relation. 
	 * @param aThat right hand side of equality relation. 
	 * 
	 * @return  true if and only if both values have the 
	 * identical bit pattern. For this
	 * purpose, two {@code double} values are considered to be the same 
	 * if and only if the method {@link Double#doubleToLongBits(double)}
	 * returns the identical {@code long} value when applied to 
	 * each. 
	 */
	public static boolean areEqual( double aThis, double aThat ){
		// The same bit-pattern rule as the float overload applies: doubleToLongBits makes all NaNs
		// equal and keeps +0.0 and -0.0 apart.
		if ( Double.doubleToLongBits(aThis) == Double.doubleToLongBits(aThat) ) return true;
        return false;
	}

	/** True if both arguments are {@code null}, or {@code aThis.equals(aThat)}. */
	public static boolean areEqual( Object aThis, Object aThat ) {
	    // A non-null aThis decides the result through its own equals, so arrays compare by
	    // reference here; compare them with Arrays.equals, as in the class example.
	    return (aThis == null ? aThat == null : aThis.equals(aThat));
	  }
}
