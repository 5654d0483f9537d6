/*
 * Holds the directory from which BoConfiguration reads its properties file.
 */
package MITI.bridges.mimb;

import java.io.File;

public class MIRSetup
{
	private File directory;

	public MIRSetup(File directory)
	{
		this.directory = directory;
	}

	public File getDirectory()
	{
		return directory;
	}
}
