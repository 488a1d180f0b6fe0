/*
 * A Jason internal action that unifies its second argument with a one-character string holding the
 * first character of the first argument's string. For example, "cat" gives "c".
 */
package words;

import jason.asSemantics.DefaultInternalAction;
import jason.asSemantics.TransitionSystem;
import jason.asSemantics.Unifier;
import jason.asSyntax.StringTerm;
import jason.asSyntax.StringTermImpl;
import jason.asSyntax.Term;

public class first_letter extends DefaultInternalAction {
	private static final long serialVersionUID = 8515022103448742865L;

	@Override
	public Object execute(TransitionSystem ts, Unifier un, Term[] args) {
		StringTerm first=(StringTerm)args[0];
		String sfirst = first.getString();
		// An empty string makes substring throw StringIndexOutOfBoundsException.
		String ret=sfirst.substring(0,1);
		StringTermImpl nret = new StringTermImpl(ret);
		return un.unifies(args[1], nret);
	}
}
