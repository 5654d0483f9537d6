/*
 * Reads a jar's manifest and returns null when the jar has none or cannot be opened; an open
 * failure is logged with the jar path.
 */
package MITI.bridges.bo.common;

import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class ManifestUtil
{
	public static Manifest getManifest(File jar, MIRLogger logger)
	{
		try (JarFile file = new JarFile(jar)) {
			return file.getManifest();
		} catch (IOException e) {
			logger.log(jar + ": " + e.getMessage());
			return null;
		}
	}
}
