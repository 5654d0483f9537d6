/*
 * Messages for installation detection, each a MessageFormat pattern whose {0} takes the first
 * argument. getMessage builds the text and log sends it to a MIRLogger, and the test compares
 * exception messages with getMessage output.
 */
package MITI.messages.MIRBoInformationDesignToolCommon;

import MITI.util.log.MIRLogger;

import java.text.MessageFormat;

public enum MBI_BOIDT
{
	COULD_NOT_DETECT_BO_INSTALLATION("Could not detect the SAP BusinessObjects installation."),
	COULD_NOT_DETECT_BO_VERSION("Could not detect the SAP BusinessObjects version."),
	DETECTED_BO_VERSION("Detected SAP BusinessObjects version {0}."),
	UNSUPPORTED_BO_VERSION("SAP BusinessObjects version {0} is not supported.");

	private String pattern;

	MBI_BOIDT(String pattern)
	{
		this.pattern = pattern;
	}

	public String getMessage(Object... args)
	{
		return MessageFormat.format(pattern, args);
	}

	public void log(MIRLogger logger, Object... args)
	{
		logger.log(getMessage(args));
	}
}
