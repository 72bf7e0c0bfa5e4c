/*
 * Declares one compile-time integer constant, grouped under the class R$anim.
 */
package com.android.volley;

public final class R$anim {
   /**
    * Static final, so callers read it without creating an instance.
    */
   public static final int anim_image_show = 2130968578;
   
}
