/*
 * Empty options holder passed to configureInstallation by the example and test.
 */
package MITI.bridges.javabridgeinterface;

public class MimbOptions
{
}
