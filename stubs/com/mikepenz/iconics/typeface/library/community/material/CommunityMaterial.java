// Stands in for Iconics' Community Material typeface (com.mikepenz:community-material-typeface, no version for
// iconics 4 is served): the icons the app names, each drawn as a plain character of the default bold font.
package com.mikepenz.iconics.typeface.library.community.material;

import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps ten icon names to plain characters drawn in the default bold font. Unlike the library,
 * whose typeface is loaded from its icon font, there is no font resource here, so getFontRes gives
 * 0 and only these ten icons exist.
 */
public final class CommunityMaterial implements ITypeface {
    public static final CommunityMaterial INSTANCE = new CommunityMaterial();

    /** Icons cmd_a.. to cmd_l.. (the library splits them alphabetically). */
    public enum Icon implements IIcon {
        cmd_arrow_collapse('^'), cmd_arrow_expand('v'), cmd_delete_forever('X'), cmd_file_outline('F'),
        cmd_flag_checkered('#'), cmd_flag_triangle('>');

        private final char character;

        Icon(char character) { this.character = character; }

        @Override public String getFormattedName() { return "{" + name() + "}"; }
        @Override public String getName() { return name(); }
        @Override public char getCharacter() { return character; }
        @Override public ITypeface getTypeface() { return INSTANCE; }
    }

    /** Icons cmd_m.. to cmd_z... */
    public enum Icon2 implements IIcon {
        cmd_map_marker('@'), cmd_map_outline('M'), cmd_play_speed('\u00BB'), cmd_plus('+');

        private final char character;

        Icon2(char character) { this.character = character; }

        @Override public String getFormattedName() { return "{" + name() + "}"; }
        @Override public String getName() { return name(); }
        @Override public char getCharacter() { return character; }
        @Override public ITypeface getTypeface() { return INSTANCE; }
    }

    private CommunityMaterial() {
    }

    @Override public Typeface getRawTypeface() { return Typeface.DEFAULT_BOLD; }
    @Override public int getFontRes() { return 0; }

    @Override
    public Map<String, Character> getCharacters() {
        Map<String, Character> characters = new LinkedHashMap<>();
        for (Icon i : Icon.values()) characters.put(i.name(), i.getCharacter());
        for (Icon2 i : Icon2.values()) characters.put(i.name(), i.getCharacter());
        return characters;
    }

    @Override public String getMappingPrefix() { return "cmd"; }
    @Override public String getFontName() { return "Community Material (stand-in)"; }
    @Override public String getVersion() { return "0"; }
    @Override public int getIconCount() { return getCharacters().size(); }
    @Override public List<String> getIcons() { return new ArrayList<>(getCharacters().keySet()); }
    @Override public String getAuthor() { return ""; }
    @Override public String getUrl() { return ""; }
    @Override public String getDescription() { return "Plain characters in place of the icon font"; }
    @Override public String getLicense() { return ""; }
    @Override public String getLicenseUrl() { return ""; }

    /** The icon for a name such as cmd_plus or cmd-plus. */
    @Override
    public IIcon getIcon(String key) {
        String name = key.replace('-', '_');
        for (Icon i : Icon.values()) if (i.name().equals(name)) return i;
        return Icon2.valueOf(name);
    }
}
