/*
 * Splits a template string into literal and variable parts in one left-to-right scan driven by
 * three states. For example, "Hi {{name}}!" yields LiteralPart "Hi ", VariablePart "name" and
 * LiteralPart "!". A null or empty template gives an empty list.
 */
package app.template;

import java.util.ArrayList;
import java.util.List;

public final class TemplateParser {
    public static final Delimiters DEFAULT_DELIMITERS = new Delimiters("{{", "}}");

    public static List<TemplatePart> parse(String template, Delimiters delimiters) {
        ArrayList<TemplatePart> parts = new ArrayList<>();
        if (template != null && !template.isEmpty()) {
            int index = 0;
            int length = template.length();
            int start = 0;
            // 1: before a part, 2: inside literal text, 3: inside a variable
            int state = 1;
            for (; index < length; index++) {
                switch (state) {
                    case 1:
                        // An opening delimiter here breaks out of the switch into the code that
                        // enters the variable state.
                        if (template.substring(index).startsWith((String) delimiters.open)) {
                            break;
                        }
                        start = index;
                        state = 2;
                        continue;
                    case 2:
                        if (template.substring(index).startsWith((String) delimiters.open)) {
                            if (start != index) {
                                parts.add(new LiteralPart(template.substring(start, index)));
                            }
                            break;
                        }
                        continue;
                    case 3:
                        if (template.substring(index).startsWith((String) delimiters.close)) {
                            // The name runs from just past the opening delimiter to here; for
                            // "{{name}}" opening at 3 and closing at 9, that is 5 to 9.
                            int nameStart = ((String) delimiters.open).length() + start;
                            parts.add(new VariablePart(template.substring(nameStart, index)));
                            // Here index + 1 plus the loop's increment skips the two-character
                            // close.
                            index = template.indexOf((String) delimiters.close, index) + 1;
                            state = 1;
                        }
                        continue;
                    default:
                        continue;
                }
                // an opening delimiter starts a variable here
                int next = template.indexOf((String) delimiters.open, index) + 1;
                state = 3;
                start = index;
                index = next;
            }
            switch (state) {
                case 2:
                    parts.add(new LiteralPart(template.substring(start, index)));
                    break;
                case 3:
                    // an unclosed variable discards the whole template
                    return new ArrayList<>();
                default:
                    break;
            }
        }
        return parts;
    }
}
