/*
 * Minimal logger that prints each message as a line on standard output.
 */
package MITI.util.log;

public class MIRLogger
{
	public void log(String message)
	{
		System.out.println(message);
	}
}
