/*
 * Reads a log type and a count from the command line, then starts that many threads of the
 * matching kind, each of which logs one fixed record.
 */
package galdero;

public class BlindTest {
	
	public final String mkPersonaMSG(){
		return "persona";
	}
	
	public final String mkTargetingMSG(){
		return "targeting";
	}
	
	public static void main(String[] args)
	{
		if (args.length<2) {
			System.err.println("need log name and line number");
			return;
		}
		
		String log_type = args[0];
		// A non-numeric count throws NumberFormatException, and a zero or negative count starts no
		// threads.
		int line_cnt = Integer.parseInt(args[1]);
		System.out.println("the log type is " + log_type);
		System.out.println("the line number is " + args[1]);
		
		// Matching ignores case, and an unrecognised type starts nothing.
		if (log_type.toLowerCase().equals("optsoa")) {
			for (int i=0; i<line_cnt; i++) {
				new OptSOAThread().start();
			}

		}
		else if (log_type.toLowerCase().equals("persona")) {
			for (int i=0; i<line_cnt; i++) {
				new OptSOAPersonaThread().start();
			}
		}
		else if (log_type.toLowerCase().equals("ecpi")) {
			for (int i=0; i<line_cnt; i++) {
				new ECPIThread().start();
			}
		}
		
	}
	
}
