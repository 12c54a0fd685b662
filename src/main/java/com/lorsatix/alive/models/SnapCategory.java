/*
 * Builds a display category from a name and an optional theme, turning the theme's numeric
 * background and image codes into name strings. The constructor copies the theme's three codes
 * into public fields. It then maps background code 1 to 5 to a background image name and image
 * code 1 to 5 to a one-letter prefix, and any other code falls back to the first entry of each
 * map. With a null theme only the name is set, so the codes stay 0 and both names stay null.
 */
package com.lorsatix.alive.models;

public class SnapCategory
  {
    public SnapCategory(String name, SoTheme theme) {
        this.name = name;
        if (theme != null) {
            this.backbround = theme.getBg();
            this.font = theme.getFont();
            this.image = theme.getImage();

            switch (backbround) {
                case 1:
                    this.bgImg = "bg_monster";
                    break;
                case 2:
                    this.bgImg = "bg_food";
                    break;
                case 3:
                    this.bgImg = "bg_fantasy";
                    break;
                case 4:
                    this.bgImg = "bg_safari";
                    break;
                case 5:
                    this.bgImg = "bg_travel";
                    break;
                default:
                    this.bgImg = "bg_monster";
          }
            // For example, image 3 gives "m", while image 0 or 6 falls to the default "a".
            switch (image) {
                case 1:
                    this.imageFrontName = "a";
                    break;
                case 2:
                    this.imageFrontName = "f";
                    break;
                case 3:
                    this.imageFrontName = "m";
                    break;
                case 4:
                    this.imageFrontName = "s";
                    break;
                case 5:
                    this.imageFrontName = "t";
                    break;
                default:
                    this.imageFrontName = "a";
          }

      }

    }

    public String name, imageFrontName, bgImg;
    public int backbround, font, image;
  }
