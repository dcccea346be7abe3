/*
 * Checked exception with no added state, declared by ISpadaEngine.executeSpada.
 */
package galtania;

public class SpadaException
	extends java.lang.Exception
{

}
