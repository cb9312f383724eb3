/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package exceptions;

public class TPException extends RuntimeException
{
  private static final long serialVersionUID = 1L;
  public TPException(String s)
  {
    super ( s );
  }
}
