/*
 * Lists the bundled "categories" assets: the category names, and the files inside one category. A
 * listing that throws IOException yields null.
 */
package utils;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;

public final class StorageUtils
{
    public static String[] listCategories(Context context)
    {
        // A device lists a folder's own entries; Robolectric lists the files below it as paths.
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        for (String entry : list(context, "categories"))
        {
            // Keeping the text before the first slash in a LinkedHashSet reduces both forms to
            // unique names in listing order; "cats/a.jpg" and "cats/b.jpg" give one "cats".
            names.add(entry.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }

    public static String[] listCategoryFiles(Context context, String category)
    {
        return list(context, "categories/" + category);
    }

    private static String[] list(Context context, String folder)
    {
        try
        {
            return context.getAssets().list(folder);
        } catch (IOException e)
        {
            return null;
        }
    }
}
