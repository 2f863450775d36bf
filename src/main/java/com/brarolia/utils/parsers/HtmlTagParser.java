/*
 * Supplies list markers for Html.fromHtml, which passes ul, ol and li tags to handleTag as it
 * reads them. A stack holds one counter per open list; each li takes the top counter to choose its
 * marker, indents by the number of lists still beneath it, and puts the counter back advanced.
 */
package com.brarolia.utils.parsers;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Lists for Html.fromHtml where it does not draw them itself: each li of a ul starts a line with
 * "• ", of an ol with its number ("1. "), indented two spaces per outer list.
 */
public class HtmlTagParser implements Html.TagHandler {

    /** One entry per open list: 0 for ul, else the next number of the ol. */
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "ul":
            case "ol":
                // An ol counter starts at 1; a ul is marked by 0 and never counts.
                if (opening) lists.push(tag.equalsIgnoreCase("ol") ? 1 : 0);
                else if (!lists.isEmpty()) lists.pop();
                newLine(output);
                break;
            case "li":
                newLine(output);
                if (!opening) break;
                boolean inList = !lists.isEmpty();
                // The current list is popped before indenting, so its own level adds no spaces: in
                // an ol holding a ul, an li of the ul sees one list below it and gets two spaces
                // before "• ".
                int number = inList ? lists.pop() : 0;
                for (int i = 0; i < lists.size(); i++) output.append("  ");
                // An li outside any list still gets a bullet.
                output.append(number == 0 ? "• " : number + ". ");
                // Two items of one ol trace as: push 1, first li pops 1 and writes "1. ", pushes
                // 2; second li writes "2. ", pushes 3.
                if (inList) lists.push(number == 0 ? 0 : number + 1);
                break;
        }
    }

    /**
     * Ends the current line unless output is empty or already ends in a line break, so consecutive
     * tags never add blank lines.
     */
    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') output.append('\n');
    }
}
