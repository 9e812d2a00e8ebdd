package galdero;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class BlindTestTest {

	// standard output, set before Log4j's console appender takes it
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeAll
	static void captureOut() {
		System.setOut(new PrintStream(out, true));
	}

	@BeforeEach
	void clearOut() {
		out.reset();
	}

	@Test
	void fewerThanTwoArgumentsPrintsUsage() {
		PrintStream std_err = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err, true));
		try {
			BlindTest.main(new String[] {"optsoa"});
		} finally {
			System.setErr(std_err);
		}
		assertEquals("need log name and line number", err.toString().trim());
		assertEquals("", out.toString());
	}
}
