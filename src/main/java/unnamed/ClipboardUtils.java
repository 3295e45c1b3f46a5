package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void setClipboardText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (clipboard == null) {
            return null;
        }
        ClipData primary = clipboard.getPrimaryClip();
        if (primary == null || primary.getItemCount() <= 0) {
            return null;
        }
        ClipData.Item firstItem = primary.getItemAt(0);
        return firstItem == null || firstItem.getText() == null ? null : firstItem.getText().toString();
    }
}
