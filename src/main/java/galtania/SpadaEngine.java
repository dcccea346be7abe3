/*
 * Stores uploaded byte data as files in one directory and mines association rules between lines at
 * the same position across those files, exposed over RMI. writeData builds a flat file name from
 * topic, type and unit. executeSpada reads every file in the directory, using the line index as
 * the object id and "filename=value" as the item, then keeps ordered item pairs whose shared ids
 * meet minimum support and confidence.
 */
package galtania;

import java.io.*;
import java.nio.file.Files;
import java.rmi.*;
import java.rmi.registry.*;
import java.rmi.server.UnicastRemoteObject;
import java.util.*;

/** @brief SPADA ridotto: regole tra due letture della stessa riga (k=2, l=1). */
public class SpadaEngine
	extends UnicastRemoteObject
	implements ISpadaEngine
{
	/**
	 * The directory that writeData writes into and executeSpada reads in full.
	 */
	private File dir;

	public SpadaEngine(File dir) throws RemoteException
	{
		this.dir = dir;
		// Creates missing parent directories too, so later writes can find the directory.
		dir.mkdirs();
	}
	public String writeData(int dataType,byte arduino_data_file[], String topic, String unit) throws RemoteException
	{
		// Slashes are replaced so topic "a/motion" gives the flat name "a_motion_0_on"; writing
		// under the same name replaces the earlier data.
		String name = (topic + "_" + dataType + "_" + unit).replace('/','_');
		try
		{
			Files.write(new File(dir, name).toPath(), arduino_data_file);
		}
		catch (IOException e)
		{
			// I/O failure reaches the RMI client as a RemoteException that carries the file name.
			throw new RemoteException(name, e);
		}
		return name;
	}
	public List executeSpada(String ConfigurationString) throws SpadaException,RemoteException
	{
		float minSupp, minConf;
		//item -> id degli oggetti che lo hanno
		TreeMap<String, TreeSet<Integer>> items = new TreeMap<>();
		// The line count of the longest file, used as the support denominator.
		int n = 0;
		try
		{
			// Expects "minSupp minConf", e.g. "0.3 0.6"; an empty string splits to one token and
			// is rejected.
			String c[] = ConfigurationString.trim().split("\\s+");
			if (c.length != 2)
				throw new SpadaException();
			minSupp = Float.parseFloat(c[0]);
			minConf = Float.parseFloat(c[1]);
			for (File f : dir.listFiles())
			{
				List<String> lines = Files.readAllLines(f.toPath());
				n = Math.max(n, lines.size());
				for (int i = 0; i < lines.size(); i++)
					items.computeIfAbsent(f.getName() + "=" + lines.get(i).trim(), x -> new TreeSet<>()).add(i);
			}
		}
		catch (Exception e)
		{
			// Parse, listing and read failures all become SpadaException.
			throw new SpadaException();
		}
		List rules = new ArrayList();
		for (String a : items.keySet())
			for (String b : items.keySet())
			{
				// Ids where both a and b occur.
				ArrayList idSupp = new ArrayList(items.get(a));
				idSupp.retainAll(items.get(b));
				// Example: a_motion_0_on=1 and light_0_lux=1 share {0}, so with n=3 supp is 0.333
				// and conf is 1/1.
				float supp = (float)idSupp.size() / n;
				float conf = (float)idSupp.size() / items.get(a).size();
				if (!a.equals(b) && supp >= minSupp && conf >= minConf)
				{
					SpadaRule r = new SpadaRule();
					r.setValues(a, b, supp, conf, idSupp, 1, 2);
					rules.add(r);
				}
			}
		return rules;
	}
	public static void main(String args[]) throws Exception
	{
		// Binds to a new registry on the default port, using the first argument as the directory
		// or "data" otherwise.
		LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind("SpadaEngine", new SpadaEngine(new File(args.length > 0 ? args[0] : "data")));
	}
}
