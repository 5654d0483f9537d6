/*
 * Parses a dotted version string, keeping only major and minor: "14.3.0" gives 14 and 3, and
 * "15.1" gives 15 and 1.
 */
package MITI.bridges.bo.common;

public class Version
{
	public static final Version V1430 = new Version("14.3.0");

	private int major;
	private int minor;

	public Version(String version)
	{
		String[] parts = version.split("\\.");
		major = Integer.parseInt(parts[0]);
		minor = Integer.parseInt(parts[1]);
	}

	public int getMajor()
	{
		return major;
	}

	public int getMinor()
	{
		return minor;
	}
}
