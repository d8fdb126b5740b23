/*
 * Builds Typeface objects on API 29 and later with the platform Font, FontFamily and
 * CustomFallbackBuilder classes. It can build from a single font resource, from a list of font
 * resource entries, or from content URIs opened through the ContentResolver. The InputStream
 * variant and the FontFileInfo-returning variant throw instead. In the multi-font variants, each
 * file that loads becomes one more member of a single family, and the requested style bits pick
 * the weight and slant that typeface matching uses. If nothing can be built, null is returned.
 */
package dalvik.app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Typeface creation for API level 29 or later, built on {@code android.graphics.fonts}.
 */
public class FontProviderImpl extends FontProviderBase {
  public FontProviderImpl() { }

  @Override
  public Typeface createFromResourceFile(

          Context context,
          Resources resources,
          int id,
          String path,
          int style
  )
  {
    // Any exception from reading or building the font is caught below, so a bad resource id yields
    // null instead of a crash.
    Typeface typeface = null;
    try {
      final android.graphics.fonts.Font font = new android.graphics.fonts.Font.Builder(resources, id)
              .build();
      final android.graphics.fonts.FontFamily family =
              new android.graphics.fonts.FontFamily.Builder(font).build();
      // The typeface takes its style from the loaded font itself, so its weight and slant match
      // the file's own values.
      typeface = new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
    }
    catch (Exception e) {
      // Loading failed, null is returned.
    }

    return typeface;
  }

  @Override
  public Typeface createFromInputStream(
          Context context,
          InputStream is
  )
  {
    // Always throws, so callers on API 29 or later must use the resource or URI variants.
    throw new RuntimeException("Do not use this function in API 29 or later.");
  }

  @Override
  public Typeface createFromFontFamilyFiles(

          Context context,
          FontRequestInfo fontFamily,
          Resources resources,
          int style
  )
  {
    Typeface typeface = null;
    try {
      // Stays null until the first font loads, because FontFamily.Builder needs one font in its
      // constructor; that first font seeds the builder and later fonts are added to it.
      android.graphics.fonts.FontFamily.Builder familyBuilder = null;
      // Create a family of fonts from the given set of files
      for (FontFileEntry file : fontFamily.fontFiles) {
        // Only an IOException skips a single entry; any other exception reaches the outer catch
        // and makes the whole family return null.
        try {
          final Font font = new android.graphics.fonts.Font.Builder(resources, file.resourceId)
                  .setWeight(file.weight)
                  .setSlant(file.italic ?
                          android.graphics.fonts.FontStyle.FONT_SLANT_ITALIC :
                          android.graphics.fonts.FontStyle.FONT_SLANT_UPRIGHT)
                  .setTtcIndex(file.ttcIndex)
                  .setFontVariationSettings(file.variationSettings)
                  .build();

          if (familyBuilder == null) {
            familyBuilder = new android.graphics.fonts.FontFamily.Builder(font);
          } else {
            familyBuilder.addFont(font);
          }
        } catch (IOException e) {
          // Just continue quietly
        }
      }

      if (familyBuilder == null) {
        // None of font entry in this family is loaded successfully.
        return null;
      }

      final android.graphics.fonts.FontFamily family = familyBuilder.build();
      // For example, style Typeface.BOLD_ITALIC (3) has both bits set, giving weight 700 (bold)
      // and italic slant, while style 0 gives 400 and upright.
      final int weight = (style & Typeface.BOLD) == 0 ?
              android.graphics.fonts.FontStyle.FONT_WEIGHT_NORMAL :
              android.graphics.fonts.FontStyle.FONT_WEIGHT_BOLD;
      final int slant = (style & Typeface.ITALIC) == 0 ?
              android.graphics.fonts.FontStyle.FONT_SLANT_UPRIGHT :
              android.graphics.fonts.FontStyle.FONT_SLANT_ITALIC;

      // The family's fonts are matched against this weight and slant when the typeface is used.
      typeface = new Typeface.CustomFallbackBuilder(family)
              .setStyle(new android.graphics.fonts.FontStyle(weight, slant)).build();
    }
    catch (Exception e) {
      // Loading failed, null is returned.
    }

    return typeface;
  }

  @Override
  public FontFileInfo createFromFontInfo(
          FontFileInfo[] results,
          int style
  )
  {
    // Always throws; this type is only meant for the Typeface-returning variants.
    throw new RuntimeException("Do not use this function in API 29 or later.");
  }

  @Override
  public Typeface createFromFontInfoWithSignal(
          Context context,
          CancellationSignal cancellationSignal,
          FontFileInfo[] results,
          int style
  )
  {
    Typeface typeface = null;
    // The resolver is fetched outside the try, so a null context throws out of the method rather
    // than returning null.
    ContentResolver contentResolver = context.getContentResolver();
    try {
      android.graphics.fonts.FontFamily.Builder familyBuilder = null;
      // Create a family of fonts from the given set of files
      for (FontFileInfo fontInfo : results) {
        // Try-with-resources closes each descriptor at the end of its iteration, including after
        // the continue below, and skips close when the descriptor is null.
        try (ParcelFileDescriptor pfd =
                     contentResolver.openFileDescriptor(
                             fontInfo.uri,
                             "r",
                             cancellationSignal
                     )
        ) {
          if (pfd == null) {
            // We failed to load this font, just skip it.
            continue;
          }

          // Unlike the resource variant, no font variation settings are applied to URI-loaded
          // fonts.
          final Font font = new android.graphics.fonts.Font.Builder(pfd)
                  .setWeight(fontInfo.weight)
                  .setSlant(
                          fontInfo.italic ?
                                  android.graphics.fonts.FontStyle.FONT_SLANT_ITALIC :
                                  android.graphics.fonts.FontStyle.FONT_SLANT_UPRIGHT
                  )
                  .setTtcIndex(fontInfo.ttcIndex)
                  .build();

          if (familyBuilder == null) {
            familyBuilder = new android.graphics.fonts.FontFamily.Builder(font);
          } else {
            familyBuilder.addFont(font);
          }
        } catch (IOException e) {
          // Just continue quietly
        }
      }

      if (familyBuilder == null) {
        // None of font entry in this family is loaded successfully. Just return null.
        return null;
      }

      final android.graphics.fonts.FontFamily family = familyBuilder.build();
      // The style bitmask is mapped the same way as in createFromFontFamilyFiles: bit 1 selects
      // bold and bit 2 selects italic.
      final int weight = (style & Typeface.BOLD) == 0 ?
              android.graphics.fonts.FontStyle.FONT_WEIGHT_NORMAL :
              android.graphics.fonts.FontStyle.FONT_WEIGHT_BOLD;
      final int slant = (style & Typeface.ITALIC) == 0 ?
              android.graphics.fonts.FontStyle.FONT_SLANT_UPRIGHT :
              android.graphics.fonts.FontStyle.FONT_SLANT_ITALIC;

      typeface = new Typeface.CustomFallbackBuilder(family)
              .setStyle(new android.graphics.fonts.FontStyle(weight, slant)).build();
    }
    catch (Exception e) {
      // Loading failed, null is returned.
    }

    return typeface;
  }
}
