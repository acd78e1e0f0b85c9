package app.util2;

public class StringsKt extends AppBase {
    public static String substringAfterLastDot(String str) {
        // "a.b.C" gives "C", and a string without a dot comes back unchanged.
        int lastIndexOf = str.lastIndexOf('.', str.length() - 1);
        if (lastIndexOf != -1) {
            lastIndexOf++;
            str = str.substring(lastIndexOf, str.length());
        }
        return str;
    }

    // Bit 2 of defaultMask means no start index was given, so the search starts at 0
    public static int indexOf(String str, char ch, int startIndex, int defaultMask) {
        return str.indexOf(ch, (defaultMask & 2) != 0 ? 0 : startIndex);
    }
}
