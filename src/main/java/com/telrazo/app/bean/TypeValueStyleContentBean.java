package com.telrazo.app.bean;

/**
 * type "image" makes value an image URL; otherwise value is text styled by style (a StyleBean).
 * GoodsDetailBean.ContentBean is the same bean under the goods detail's name.
 */
public class TypeValueStyleContentBean {

    private String type;
    private String value;
    private Object style;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Object getStyle() {
        return style;
    }

    public static class StyleBean {

        private boolean b;
        private boolean i;
        private boolean u;
        private CBean c;
        private int s;

        public boolean isB() {
            return b;
        }

        public boolean isI() {
            return i;
        }

        public boolean isU() {
            return u;
        }

        public CBean getC() {
            return c;
        }

        public int getS() {
            return s;
        }

        public static class CBean {

            private int r;
            private int g;
            private int b;

            public int getR() {
                return r;
            }

            public int getG() {
                return g;
            }

            public int getB() {
                return b;
            }
        }
    }
}
