/*
 * Six int constants that share the high half 0x7f0c, with distinct low halves 0x0000 through
 * 0x0005 in line order; javac inlines them into the classes that read them.
 */
package com.ralraren.zhqz;

public final class R$integer {
    public static final int abs__max_action_buttons = 0x7f0c0000;
    public static final int default_circle_indicator_orientation = 0x7f0c0001;
    public static final int default_title_indicator_footer_indicator_style = 0x7f0c0002;
    public static final int default_title_indicator_line_position = 0x7f0c0003;
    public static final int default_underline_indicator_fade_delay = 0x7f0c0004;
    public static final int default_underline_indicator_fade_length = 0x7f0c0005;
}
