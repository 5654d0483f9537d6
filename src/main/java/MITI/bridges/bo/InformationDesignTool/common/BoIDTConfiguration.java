/*
 * Locates and checks a BO installation. configureInstallation runs BoConfiguration to fill a
 * key/value map, and from it takes the SDK folder, a bin-first search path and the connection
 * server folder. It then reads the Specification-Version from the first SDK jar's manifest to set
 * and check the version. The getters return what that call stored, or the constructor defaults if
 * it was never called or threw early.
 */
package MITI.bridges.bo.InformationDesignTool.common;

import MITI.MIRException;
import MITI.bridges.bo.common.BoConfiguration;
import MITI.bridges.bo.common.ManifestUtil;
import MITI.bridges.bo.common.Version;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.bridges.mimb.MIRSetup;
import MITI.messages.MIRBoInformationDesignToolCommon.MBI_BOIDT;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.util.TreeMap;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

public class BoIDTConfiguration
{
	private MIRLogger logger;
	private File installationDirectory;
	private String pathConnectionServerBin;
	private String connectionServer;
	private Version version;

	public BoIDTConfiguration(MIRLogger logger)
	{
		this.logger = logger;
		installationDirectory = null;
		pathConnectionServerBin = "";
		connectionServer = "";
		// Default kept whenever no Specification-Version can be read from the manifest.
		version = Version.V1430;
	}

	public void configureInstallation(MimbOptions options, MIRSetup mimb) throws MIRException
	{
		BoConfiguration boCfg = new BoConfiguration(mimb, logger);
		TreeMap<String, String> cfg = new TreeMap<String, String>();
		boCfg.run(cfg);

		// BO root folder path
		String sdkRootDirectory = cfg.get("commonFiles");
		// The commonFiles entry is mandatory. If it is missing, empty or not on disk, the call
		// aborts with installationDirectory still null.
		if ((sdkRootDirectory == null) || sdkRootDirectory.isEmpty()) {
			throw new MIRException(MBI_BOIDT.COULD_NOT_DETECT_BO_INSTALLATION.getMessage());
		}
		File sdkDir = new File(sdkRootDirectory);
		if (!sdkDir.exists()) {
			throw new MIRException(MBI_BOIDT.COULD_NOT_DETECT_BO_INSTALLATION.getMessage());
		}
		// The SDK is expected in the "SL SDK" subfolder. Its existence is only checked after the
		// bin and connection server entries are processed.
		installationDirectory = new File(sdkDir, "SL SDK");

		// Load BO bin directory path
		String binDir = cfg.get("bindir");
		if ((binDir != null) && !binDir.isEmpty()) {
			// A missing bin folder only logs a warning; it is still put ahead of PATH.
			if (!(new File(binDir).exists())) {
				BLIB.WRN_FILE_NOT_FOUND.log(logger, binDir);
			}
			// For example, bindir "C:\bo\bin" on Windows gives "C:\bo\bin;" followed by the
			// current PATH.
			pathConnectionServerBin = binDir + File.pathSeparator + System.getenv("PATH");
		}

		// Load connection server directory path
		String connectionServerPath = cfg.get("connectionServerDir");
		if ((connectionServerPath != null) && !connectionServerPath.isEmpty()) {
			File serverDir = new File(connectionServerPath);
			if (!serverDir.exists()) {
				BLIB.WRN_FILE_NOT_FOUND.log(logger, connectionServerPath);
			}
			connectionServer = serverDir.getPath();
		}

		String specificationVersion = "";
		if (!installationDirectory.exists()) {
			BLIB.WRN_FILE_NOT_FOUND.log(logger, installationDirectory.getPath());
			throw new MIRException(MBI_BOIDT.COULD_NOT_DETECT_BO_INSTALLATION.getMessage());
		}

		// Only the first jar listed in JARS_1400 is inspected for the version.
		File jar = new File(installationDirectory, BoIDTCommon.JARS_1400[0]);
		if (jar.exists()) {
			Manifest manifest = ManifestUtil.getManifest(jar, logger);
			if (manifest != null) {
				Attributes mainAttributes = manifest.getMainAttributes();
				if (mainAttributes != null) {
					specificationVersion = mainAttributes.getValue(Attributes.Name.SPECIFICATION_VERSION);
				}
			}
		}
		// getValue returns null when the attribute is absent, so both null and empty leave the
		// default version.
		if ((specificationVersion == null) || specificationVersion.isEmpty()) {
			MBI_BOIDT.COULD_NOT_DETECT_BO_VERSION.log(logger);
		} else {
			MBI_BOIDT.DETECTED_BO_VERSION.log(logger,specificationVersion);
			version = new Version(specificationVersion);
			// Only major version 14 with a non-zero minor is accepted. When this throws, the
			// version field already holds the rejected value.
			if (version.getMajor() != 14) {
				throw new MIRException(MBI_BOIDT.UNSUPPORTED_BO_VERSION.getMessage(specificationVersion));
			}
			if (version.getMinor() == 0) {
				throw new MIRException(MBI_BOIDT.UNSUPPORTED_BO_VERSION.getMessage(specificationVersion));
			}
		}
	}

	public final File getInstallationDirectory()
	{
		return installationDirectory;
	}

	public final String getPathConnectionServerBin()
	{
		return pathConnectionServerBin;
	}

	public final String getConnectionServer()
	{
		return connectionServer;
	}

	public final Version getVersion()
	{
		return version;
	}
}
