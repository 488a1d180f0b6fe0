/*
 * A Jason internal action that gives out dictionary words starting with a given letter. All
 * instances share one word table, which the first constructor loads through the lab3 scanDict.
 * Each successful execute removes the word it returns, so later calls get the next word for that
 * letter.
 */
package words;

import alice.mas.lab3.StaticUtils;

import jason.asSemantics.DefaultInternalAction;
import jason.asSemantics.TransitionSystem;
import jason.asSemantics.Unifier;
import jason.asSyntax.StringTerm;
import jason.asSyntax.StringTermImpl;
import jason.asSyntax.Term;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

public class get_word extends DefaultInternalAction {
	private static final long serialVersionUID = 8515022103448742865L;
	/**
	 * This single lock guards both the one-time load and every removal from the shared lists.
	 */
	private static Object token = new Object();
	private static HashMap<String,? extends LinkedList<String>> map = null;
	public get_word() {
		synchronized(token){
			if(map==null)
				try {
					// If loading fails, map stays null and the stack trace is printed, so a later
					// constructor tries again.
					map = StaticUtils.scanDict();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		
	}

	// Hands out the next unused word starting with the given letter
	@Override
	public Object execute(TransitionSystem ts, Unifier un, Term[] args) {
		StringTerm first=(StringTerm)args[0];
		String sfirst = first.getString();
		LinkedList<String> list=null;
		// Only one-character keys can match. Any other input, or a table that never loaded, makes
		// the action fail.
		if(sfirst.length()==1&&map!=null){
			synchronized(token){
				list = map.get(sfirst);
				if(list!=null&&list.size()>0){
					StringTermImpl nret = new StringTermImpl(list.removeFirst());
					return un.unifies(args[1], nret);
				}
			}
		}
		// Also reached when the letter's list is absent or already exhausted.
		return false;
	}
}
