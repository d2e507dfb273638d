/*
 * Orders files by name alone, case-sensitively, ignoring folders; one shared instance serves all
 * callers.
 */
package comparators;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File>
{
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(File first, File second)
    {
        return first.getName().compareTo(second.getName());
    }
}
