/*
 * Holds jar paths relative to an installation folder, as constants.
 */
package MITI.bridges.bo.InformationDesignTool.common;

public class BoIDTCommon
{
	public static final String[] JARS_1400 = { "java/sl_sdk.jar" };
}
