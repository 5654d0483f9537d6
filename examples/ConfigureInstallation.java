/*
 * Command-line example that configures an installation from the directory given as the first
 * argument, then prints the detected installation directory, connection server and major.minor
 * version, separated by commas.
 */
import MITI.bridges.bo.InformationDesignTool.common.BoIDTConfiguration;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.mimb.MIRSetup;
import MITI.util.log.MIRLogger;

import java.io.File;

public class ConfigureInstallation
{
	public static void main(String[] args) throws Exception
	{
		BoIDTConfiguration configuration = new BoIDTConfiguration(new MIRLogger());
		configuration.configureInstallation(new MimbOptions(), new MIRSetup(new File(args[0])));
		System.out.println(configuration.getInstallationDirectory() + ", " + configuration.getConnectionServer() + ", "
			+ configuration.getVersion().getMajor() + "." + configuration.getVersion().getMinor());
	}
}
