/*
 * Loads key-value settings from BoConfiguration.properties in the setup directory into a map
 * supplied by the caller. Keys found in the file overwrite existing map entries, and keys absent
 * from the file are left untouched.
 */
package MITI.bridges.bo.common;

import MITI.bridges.mimb.MIRSetup;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.TreeMap;

public class BoConfiguration
{
	private MIRSetup mimb;
	private MIRLogger logger;

	public BoConfiguration(MIRSetup mimb, MIRLogger logger)
	{
		this.mimb = mimb;
		this.logger = logger;
	}

	public void run(TreeMap<String, String> cfg)
	{
		File file = new File(mimb.getDirectory(), "BoConfiguration.properties");
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			properties.load(in);
			for (String key : properties.stringPropertyNames()) {
				cfg.put(key, properties.getProperty(key));
			}
		} catch (IOException e) {
			// A missing or unreadable file only logs a warning with its path, and the map keeps
			// its earlier contents because copying starts after load succeeds.
			BLIB.WRN_FILE_NOT_FOUND.log(logger, file.getPath());
		}
	}
}
