package galdero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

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

	@ParameterizedTest
	@CsvSource({
		"optsoa, 3, 16, REQUEST_URL:/?command=offerwall",
		"persona, 2, 16, REQUEST_URL:/?command=offerwall",
		"ECPI, 2, 26, ''"})
	void writesOneRecordPerLine(String log_type, int line_cnt, int field_cnt, String first_field) throws InterruptedException {
		long start = System.currentTimeMillis();
		BlindTest.main(new String[] {log_type, String.valueOf(line_cnt)});
		List<String> records = awaitRecords(line_cnt);
		assertEquals(line_cnt, records.size());
		for (String record : records) {
			String[] fields = record.split("\u0001", -1);
			assertEquals(field_cnt, fields.length);
			assertTrue(fields[0].startsWith(first_field));
			if (fields[0].isEmpty()) {
				assertEquals("601", fields[1]);
				long time = Timestamp.valueOf(fields[2]).getTime();
				assertTrue(start <= time && time <= System.currentTimeMillis());
			}
		}
	}

	// the started threads write after main returns
	private static List<String> awaitRecords(int line_cnt) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		List<String> records;
		do {
			Thread.sleep(10);
			records = out.toString().lines().filter(line -> line.indexOf('\u0001') >= 0).collect(Collectors.toList());
		} while (records.size() < line_cnt && System.currentTimeMillis() < deadline);
		return records;
	}
}
