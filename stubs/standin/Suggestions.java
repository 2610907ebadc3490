// Stand-in: the search site's suggestions (part of StandInServer), computed from the query: completions of its last
// word from a small word list, a "nav" entry with a goto link when the query looks like a site, a "math" entry with
// the computed value when it is arithmetic. Keys as the app's suggestion model reads them (t, txt, k, goto, q).
package standin;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Suggestions {
    static final int MAX_SUGGESTIONS = 6;
    private static final Pattern SITE = Pattern.compile("(?i)(https?://)?([a-z0-9-]+\\.)+[a-z]{2,}(:\\d+)?(/\\S*)?");
    private static final Pattern ARITHMETIC = Pattern.compile("[\\d\\s.+\\-*/%^()]*\\d[\\d\\s.()]*[+\\-*/%^][\\d\\s.+\\-*/%^()]*");
    private static final String[] WORDS = {
            "android", "apple", "apple pie recipe", "art", "bicycle", "bitcoin", "books", "bread", "calculator",
            "calendar", "camera", "chess", "coffee", "computer", "cooking", "currency converter", "dictionary",
            "dinosaurs", "email", "energy", "football", "forecast", "garden", "git", "guitar", "history", "holidays",
            "hotels", "java", "javascript", "jobs", "kotlin", "languages", "linux", "maps", "marathon", "mathematics",
            "movies", "museum", "music", "news", "ocean", "open source", "paris", "photography", "physics", "pizza",
            "podcasts", "python", "recipes", "restaurants", "running", "science", "soccer", "space", "stocks",
            "sunrise", "tea", "tennis", "time zones", "train tickets", "translate", "travel", "unit converter",
            "universe", "vegetables", "videos", "volcano", "weather", "weather tomorrow", "wikipedia", "yoga", "zoo",
    };

    private Suggestions() {
    }

    /** The suggestions for a query, in the order shown; a blank query has none. */
    static List<Map<String, String>> compute(String query) {
        List<Map<String, String>> suggestions = new ArrayList<>();
        String trimmed = query.trim();
        if (trimmed.isEmpty()) {
            return suggestions;
        }
        String value = ARITHMETIC.matcher(trimmed).matches() ? evaluate(trimmed) : null;
        if (value != null) {
            suggestions.add(suggestion(value, trimmed + " =", "math", null, trimmed));
        }
        if (SITE.matcher(trimmed).matches()) {
            String link = trimmed.matches("(?i)https?://.*") ? trimmed : "https://" + trimmed;
            suggestions.add(suggestion(trimmed.replaceFirst("(?i)^https?://", ""), link, "nav", link, null));
        }
        // The last word of the query is completed; what comes before it stays as typed.
        int start = query.lastIndexOf(' ') + 1;
        String head = query.substring(0, start);
        String last = query.substring(start).toLowerCase(Locale.ROOT);
        for (String word : WORDS) {
            if (suggestions.size() >= MAX_SUGGESTIONS) {
                break;
            }
            if (!last.isEmpty() && word.startsWith(last) && !word.equals(last)) {
                String completion = head + word;
                suggestions.add(suggestion(completion, null, "text", null, completion));
            }
        }
        return suggestions;
    }

    private static Map<String, String> suggestion(String title, String text, String kind, String link, String query) {
        Map<String, String> suggestion = new LinkedHashMap<>();
        suggestion.put("t", title);
        suggestion.put("txt", text);
        suggestion.put("k", kind);
        suggestion.put("goto", link);
        suggestion.put("q", query);
        return suggestion;
    }

    /** The value of an arithmetic expression (+ - * / % ^ and brackets), or null when it has none. */
    static String evaluate(String expression) {
        Calculation calculation = new Calculation(expression.replace(" ", ""));
        try {
            double value = calculation.sum();
            if (calculation.at < calculation.text.length() || Double.isNaN(value) || Double.isInfinite(value)) {
                return null;
            }
            return new BigDecimal(value, new MathContext(12)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Recursive descent over the expression: sums of products of signed powers of numbers and brackets. */
    private static final class Calculation {
        final String text;
        int at;

        Calculation(String text) {
            this.text = text;
        }

        boolean take(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        double sum() {
            double value = product();
            while (true) {
                if (take('+')) {
                    value += product();
                } else if (take('-')) {
                    value -= product();
                } else {
                    return value;
                }
            }
        }

        double product() {
            double value = unary();
            while (true) {
                if (take('*')) {
                    value *= unary();
                } else if (take('/')) {
                    value /= unary();
                } else if (take('%')) {
                    value %= unary();
                } else {
                    return value;
                }
            }
        }

        double unary() {
            if (take('-')) {
                return -unary();
            }
            return take('+') ? unary() : power();
        }

        double power() {
            double base = number();
            return take('^') ? Math.pow(base, unary()) : base;
        }

        double number() {
            if (take('(')) {
                double value = sum();
                if (!take(')')) {
                    throw new NumberFormatException("missing )");
                }
                return value;
            }
            int start = at;
            while (at < text.length() && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.')) {
                at++;
            }
            return Double.parseDouble(text.substring(start, at));
        }
    }
}
