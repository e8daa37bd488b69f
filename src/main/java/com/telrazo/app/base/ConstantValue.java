/*
 * Adds app-specific constants on top of the library's BaseConstantValue.
 */
package com.telrazo.app.base;

import com.galdelin.base.BaseConstantValue;

public class ConstantValue extends BaseConstantValue {

    /**
     * pca文件名
     */
    public static String PCA_File_Name = "pac.data";
    public static String SOURCE_NAME ="Android";

}
