package app.health.text;

public abstract class StringUtils {

    public static String appendField(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static boolean isBlank(String str) {
        return kotlin.text.StringsKt.isBlank(str);
    }
}
