/*
 * Checked exception with only a message, reporting configuration failures.
 */
package MITI;

public class MIRException extends Exception
{
	public MIRException(String message)
	{
		super(message);
	}
}
