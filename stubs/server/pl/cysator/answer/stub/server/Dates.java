package pl.cysator.answer.stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** Dates as the API writes them: "yyyy-MM-dd HH:mm:ss" in the server's local time. */
final class Dates {

    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Dates() {
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(FORMAT);
    }

    static String inDays(int days) {
        return LocalDate.now().plusDays(days).atStartOfDay().format(FORMAT);
    }

    static long daysSince(String date) {
        try {
            return ChronoUnit.DAYS.between(LocalDateTime.parse(date, FORMAT), LocalDateTime.now());
        } catch (RuntimeException e) {
            return Long.MAX_VALUE;
        }
    }
}
