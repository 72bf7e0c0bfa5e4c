/*
 * Keeps a single static Stack of Long values, created when the class loads.
 */
package com.ralraren.zhqz.media;

import java.util.Stack;

public final class LongStackHolder {


    private static Stack<Long> stack;

    static {
        stack = new Stack<Long>();
    }
    
    public static void reset(){
    	
    }
    



}
