/*
 * Plain data holder for a plugin's name, version, path, author, its file or files, state flags and
 * a count. It has no behavior, and its fields start at Java's defaults.
 */
package app.storage;

import java.io.File;

public class PluginInfo {

    public String pluginName;
    public String pluginVersion;
    public String pluginPath;
    public String pluginAuthor;

    public File[] pluginFiles;
    public File pluginFile;
    public boolean enabled;
    public boolean installed;
    public boolean updatable;
    public boolean loaded;
    public int pluginCount;
}
