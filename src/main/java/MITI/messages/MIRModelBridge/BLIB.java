/*
 * Warning messages formatted with MessageFormat and written to a MIRLogger, such as the path of a
 * missing properties file.
 */
package MITI.messages.MIRModelBridge;

import MITI.util.log.MIRLogger;

import java.text.MessageFormat;

public enum BLIB
{
	WRN_FILE_NOT_FOUND("File not found: {0}");

	private String pattern;

	BLIB(String pattern)
	{
		this.pattern = pattern;
	}

	public void log(MIRLogger logger, Object... args)
	{
		logger.log(MessageFormat.format(pattern, args));
	}
}
