/*
 * Reads a text file into a string and indexes the words of english-words.70 by their first letter.
 * fileToString returns null for a missing file, and scanDict then throws an IOException.
 */
package alice.mas.lab4;

import jade.core.Agent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class StaticUtils {
	Agent pippo;
	public static String fileToString ( File inputFile ) 
	       throws IOException 
	{
	        BufferedReader reader;
	        char [] buff;

	        // Returns null rather than throwing when the file does not exist.
	        if ( inputFile.exists() ) {
	             reader = new BufferedReader( new FileReader( inputFile ) );

	                buff = new char[(int)inputFile.length()];
	                reader.read( buff );

	                reader.close();

	                return new String( buff );
	        }
	        else return null;
	}
	public static String fileToString ( String inputFile ) 
	       throws IOException 
	{
		return fileToString(new File(inputFile));
	}
	// Groups the lowercased dictionary words by first letter, skipping entries with non-letter characters
	public static HashMap<String, ? extends LinkedList<String>> scanDict()throws IOException{
		HashMap<String,LinkedList<String>> retm = new HashMap<String, LinkedList<String>>();
		
		String dict = fileToString("english-words.70");
		if(dict==null) throw new IOException("no english-words.70");
		// Consecutive CR and LF characters act as one separator, so no empty tokens come out for
		// CRLF lines.
		StringTokenizer st = new StringTokenizer(dict,"\r\n");
		while (st.hasMoreElements()){
			String ss=st.nextToken();
			ss=ss.toLowerCase();
			boolean toIgnore=false;
			for(char c:ss.toCharArray()){
				// Any character outside A–Z and a–z marks the whole word to be skipped, e.g.
				// "x-ray".
				if((c<65||c>90)&&(c<97||c>122)){
					toIgnore=true;
					break;
				}
			}
			if(ss.length()>0&&!toIgnore){
				// For example, "zebra" is appended to the list under "z", which is created the
				// first time that letter appears.
				String key=ss.substring(0,1);
				LinkedList<String> ll=retm.get(key);
				if(ll==null){
					ll=new LinkedList<String>();
					retm.put(key, ll);
				}
					ll.add(ss.trim());
			}
			
		}
		
		return retm;
		
	}

}
