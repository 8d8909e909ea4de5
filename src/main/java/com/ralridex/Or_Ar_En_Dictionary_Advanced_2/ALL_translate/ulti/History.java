/*
 * Holds one translation history entry as read from or written to DatabaseHelper's table, with one
 * getter per column and no setters, so every value is fixed when the object is built.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ALL_translate.ulti;

public class History {
    private String textfrom;
    private String long_f;
    private String long_t;
    private String langfrom;
    private String langto;
    private String textto;
    private int id;
    /**
     * Parameter order matches the table's column order (id, textfrom, langfrom, langto, textto,
     * long_f, long_t), not the field declaration order; getAllHis passes cursor columns 0 to 6
     * straight in.
     */
    public History(int id,String textfrom,String langfrom,String langto,String textto,String long_f,String long_t){
        this.id=id;
        this.langfrom = langfrom;
        this.langto = langto;
        this.textfrom= textfrom;
        this.textto = textto;
        this.long_f = long_f;
        this.long_t = long_t;
    }
    public String getLangfrom() {
        return langfrom;
    }

    public String getTextfrom() {
        return textfrom;
    }

    public String getLong_f() {
        return long_f;
    }

    public String getLong_t() {
        return long_t;
    }

    public String getLangto() {
        return langto;
    }

    public String getTextto() {
        return textto;
    }

    public int getId() {
        return id;
    }
}
