/*
 * Declares the remote interface whose two methods clients can invoke through Java RMI.
 */
package galtania;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ISpadaEngine extends Remote
{
	public String writeData(int dataType,byte arduino_data_file[], String topic, String unit) throws RemoteException;
	/**
	 * Can also throw SpadaException, alongside the RemoteException that every RMI method must
	 * declare.
	 */
	public List executeSpada(String ConfigurationString) throws SpadaException,RemoteException;
}
