package galtania;

/**
 * @brief Classe di utilita', utilizzata per interfacciare le regole
 * ritornate da SPADA con l'esterno. E' facilmente serializzabile.
 */
public class SpadaRule
	implements java.io.Serializable 
{
	//attributi
	private String antecedent;
	private String consequent;
	//valori calcolati
	private float support;
	private float confidence;
	//i valori ID degli oggetti supporto
	private java.util.ArrayList idSupp;
	private int l;
	private int k;
	
	
	
	/**
	 * All fields stay null or zero until setValues runs.
	 */
	public SpadaRule()
	{
		
	}
	/**
	 * Chiamare subito dopo l'istanziazione, per assegnare i valori ad una regola
	 * appena creata
	 */
	public void setValues(String ant,String cons,float supp,float conf,java.util.ArrayList suppi, int l, int k)
	{
		antecedent=ant;
		consequent=cons;
		support=supp;
		confidence=conf;
		//assegna un riferimento all'arraylist passato come parametro 
		idSupp=suppi;
		this.l = l;
		this.k = k;
	}
	public String getAntecedent()
	{
		return antecedent;
	}
	public String getConsequent()
	{
		return consequent;
	}
	public float getSupport()
	{
		return support;
	}
	public float getConfidence()
	{
		return confidence;
	}
	public java.util.ArrayList getIdSupp()
	{
		// Returns the stored list, not a copy, so caller changes alter this rule.
		return idSupp;
	}
	public int getL()
	{
		return l;
	}
	public int getK()
	{
		return k;
	}
	
	public String toString()
	{
		String s = "ANTECEDENT: ";
		s += antecedent;
		s += "\nCONSEQUENT: ";
		s += consequent;
		s += "\nSUPPORT: ";
		s += support;
		s += "\nCONFIDENCE: ";
		s += confidence;
		s += "\nSUPPORT OBJECT: ";
		// Throws NullPointerException while idSupp is null, as before setValues is called.
		s += (idSupp.toString());
		s += "\nl: ";
		s += l;
		s += "\nk: ";
		s += k;
		s += "\n";
		
		return s;
		
	}
}
