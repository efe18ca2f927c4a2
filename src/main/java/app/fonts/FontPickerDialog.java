package app.fonts;

import app.ads.DialogClickHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.video.maker.R;

import observers.BaseDialogFragment;

import app.editor.sticker.TextEditFragment;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.player.media.ListenerAdapter;

import ui.ColorResolver;

/**
 * Lists TrueType font files found in the system font folders, each shown under the full name read
 * from its own name table.
 */
public class FontPickerDialog extends BaseDialogFragment {

    public TextEditFragment textEditFragment;
    public ArrayList fontPaths;
    public ArrayList fontNames;

    @Override
    public final Dialog createDialog(Bundle bundle) {
        HashMap hashMap;

        BaseActivity activity = getHostActivity();
        // Folders that don't exist or can't be listed are skipped.
        final String[] strArr = {"/system/fonts", "/system/font", "/data/fonts"};
        HashMap map = new HashMap();
        final ListenerAdapter listenerAdapter = new ListenerAdapter(18);
        String name = null;
        listenerAdapter.target = null;
        for (int i = 0; i < 3; i = i + 1) {
            File file = new File(strArr[i]);
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File file2 : files) {
                        String absolutePath = file2.getAbsolutePath();
                        parse:
                        try {
                            listenerAdapter.target = new RandomAccessFile(absolutePath, "r");
                            // only TrueType outlines ('true' or 0x00010000)
                            int version = listenerAdapter.readInt();
                            if (version != 1953658213 && version != 65536) {
                                // Any other version leaves name null, so the file is not listed.
                                break parse;
                            }
                            // The offset table holds the table count, followed by three shorts
                            // that are not needed here.
                            int tableCount = listenerAdapter.readUnsignedShort();
                            listenerAdapter.readUnsignedShort();
                            listenerAdapter.readUnsignedShort();
                            listenerAdapter.readUnsignedShort();
                            int i2 = 0;
                            // Each table record is 16 bytes: tag, checksum (ignored), offset and
                            // length.
                            while (i2 < tableCount) {
                                int tag = listenerAdapter.readInt();
                                listenerAdapter.readInt();
                                int tableOffset = listenerAdapter.readInt();
                                int tableLength = listenerAdapter.readInt();
                                // the 'name' table
                                if (tag == 1851878757) {
                                    // The whole name table is read into memory. A short read
                                    // throws, which drops this file.
                                    byte[] table = new byte[tableLength];
                                    ((RandomAccessFile) listenerAdapter.target).seek(tableOffset);
                                    if (((RandomAccessFile) listenerAdapter.target).read(table) != tableLength) {
                                        throw new IOException();
                                    }
                                    // The name table header has the record count at byte 2 and the
                                    // string storage offset at byte 4. Records start at byte 6, 12
                                    // bytes each.
                                    int recordCount = ListenerAdapter.readBigEndianShort(table, 2);
                                    int stringOffset = ListenerAdapter.readBigEndianShort(table, 4);
                                    for (int i3 = 0; i3 < recordCount; i3++) {
                                        // For example, record 2 starts at 2*12+6 = 30. The
                                        // platform id is at +0, name id at +6, length at +8 and
                                        // string offset at +10.
                                        int i4 = (i3 * 12) + 6;
                                        // full font name (name id 4) on the Macintosh platform (platform id 1)
                                        if (ListenerAdapter.readBigEndianShort(table, i4 + 6) == 4 && ListenerAdapter.readBigEndianShort(table, i4) == 1) {
                                            int nameLength = ListenerAdapter.readBigEndianShort(table, i4 + 8);
                                            int nameOffset = ListenerAdapter.readBigEndianShort(table, i4 + 10) + stringOffset;
                                            // The first matching record whose string lies inside
                                            // the table wins and ends parsing of this file.
                                            // Out-of-range records are passed over.
                                            if (nameOffset >= 0 && nameOffset + nameLength < tableLength) {
                                                name = new String(table, nameOffset, nameLength);
                                                break parse;
                                            }
                                        }
                                    }
                                }
                                i2++;
                            }
                        } catch (IOException unused) {
                        } finally {
                            // Each font file is closed once read, whatever the outcome.
                            try {
                                if (listenerAdapter.target != null) {
                                    ((RandomAccessFile) listenerAdapter.target).close();
                                }
                            } catch (IOException unused) {
                            }
                        }
                        // Read errors and non-matching files leave name null, so nothing is stored
                        // for them.
                        if (name != null) {
                            map.put(file2.getAbsolutePath(), name);
                        }
                        // Reset so one file's name never carries over to the next file.
                        name = null;
                    }
                }
            }
        }
        // With no fonts found, both lists stay empty and the dialog shows no rows.
        if (map.isEmpty()) {
            hashMap = null;
        } else {
            hashMap = map;
        }
        this.fontPaths = new ArrayList();
        this.fontNames = new ArrayList();
        if (hashMap != null) {
            // HashMap order is unspecified, so rows are unsorted, but paths and names stay
            // index-aligned.
            for (String str2 : (Set<String>) hashMap.keySet()) {
                this.fontPaths.add(str2);
                this.fontNames.add((String) hashMap.get(str2));
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
        getHostActivity().getLayoutInflater().inflate(R.layout.dialog_font_list, null).setBackgroundColor(getHostResources().getColor(R.color.font_list_background));
        builder.setAdapter(new FontAdapter(this, activity), new DialogClickHandler(2, this));
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView = new TextView(activity);
        textView.setText(R.string.font_dialog_title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(ColorResolver.getColor(activity, R.color.md_white_1000));
        textView.setPadding(40, 40, 40, 40);
        linearLayout.setBackgroundColor(ColorResolver.getColor(activity, R.color.dialog_title_background));
        linearLayout.addView(textView);
        builder.setCustomTitle(linearLayout);
        final String upperCase = getStringResource(R.string.font_dialog_cancel).toUpperCase();
        // The negative button uses kind 0, which does nothing itself.
        builder.setNegativeButton(upperCase, new ButtonClickListener(0));
        return builder.create();
    }
}
