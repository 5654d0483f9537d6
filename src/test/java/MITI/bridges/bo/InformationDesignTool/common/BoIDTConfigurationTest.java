/*
 * Tests BoIDTConfiguration against a fake installation under target/bo. configure writes a jar
 * whose manifest carries the wanted version and a properties file holding the given lines, then
 * runs configureInstallation. It returns the MIRException message or the installation directory,
 * connection server and minor version. Each call overwrites both files, so the tests share one
 * directory.
 */
package MITI.bridges.bo.InformationDesignTool.common;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.mimb.MIRSetup;
import MITI.messages.MIRBoInformationDesignToolCommon.MBI_BOIDT;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BoIDTConfigurationTest
{
	private String configure(String version, String... lines) throws Exception
	{
		File dir = new File("target/bo");
		// The jar's manifest supplies the version that decides whether configuration is accepted.
		File jar = new File(dir, "SL SDK/java/sl_sdk.jar");
		jar.getParentFile().mkdirs();
		Manifest manifest = new Manifest();
		// Manifest-Version must be set for the main attributes to be written.
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.SPECIFICATION_VERSION, version);
		// Closing at once leaves a jar holding only the manifest.
		new JarOutputStream(new FileOutputStream(jar), manifest).close();
		Files.write(new File(dir, "BoConfiguration.properties").toPath(), String.join("\n", lines).getBytes());
		BoIDTConfiguration configuration = new BoIDTConfiguration(new MIRLogger());
		try {
			configuration.configureInstallation(new MimbOptions(), new MIRSetup(dir));
		} catch (MIRException e) {
			return e.getMessage();
		}
		return configuration.getInstallationDirectory() + ", " + configuration.getConnectionServer() + ", " + configuration.getVersion().getMinor();
	}

	@Test
	public void configuresInstallation() throws Exception
	{
		// Version 14.2.1 yields minor 2, and both directory properties point at target/bo.
		assertEquals("target/bo/SL SDK, target/bo, 2", configure("14.2.1", "commonFiles=target/bo", "connectionServerDir=target/bo"));
	}

	@Test
	public void refusesMissingInstallationAndUnsupportedVersions() throws Exception
	{
		// Without commonFiles the installation is not detected, even though the jar exists.
		assertEquals(MBI_BOIDT.COULD_NOT_DETECT_BO_INSTALLATION.getMessage(), configure("14.2.1"));
		// The unsupported message quotes the full version string from the manifest.
		assertEquals(MBI_BOIDT.UNSUPPORTED_BO_VERSION.getMessage("14.0.1"), configure("14.0.1", "commonFiles=target/bo"));
		assertEquals(MBI_BOIDT.UNSUPPORTED_BO_VERSION.getMessage("15.1"), configure("15.1", "commonFiles=target/bo"));
	}
}
