/*
 * Holds the inputs for one export: dictionary title, output path, template, paper size, row style
 * and word list, all read by PdfExporter. equals compares all six fields by value, and hashCode
 * folds them in the same order with factor 31, so equal requests hash equally. All fields must be
 * non-null, since equals, hashCode and the exporter call methods on them.
 */
package app.article;


import java.util.ArrayList;

public final class PdfRequest {
    public final String dictionaryName;
    public final String outputPath;
    public final String template;
    public final String paperSize;
    public final String rowStyle;
    public final ArrayList words;

    public PdfRequest(String dictionaryName,String outputPath,String template,String paperSize,String rowStyle,ArrayList words) {
        this.dictionaryName=dictionaryName;
        this.outputPath=outputPath;
        this.template=template;
        this.paperSize=paperSize;
        this.rowStyle=rowStyle;
        this.words=words;
    }

    @Override
    public final boolean equals(Object obj) { if(this==obj) { return true; } if(!(obj instanceof PdfRequest)) { return false; } PdfRequest other= (PdfRequest) obj; return dictionaryName.equals(other.dictionaryName) && outputPath.equals(other.outputPath) && template.equals(other.template) && paperSize.equals(other.paperSize) && rowStyle.equals(other.rowStyle) && words.equals(other.words); }

    /**
     * Each of the first five hashes is added and then multiplied by 31, and the list hash is added
     * last without a multiply.
     */
    @Override
    public final int hashCode() { int result=((((((((dictionaryName.hashCode()*31 + outputPath.hashCode()) * 31) + template.hashCode()) * 31) + paperSize.hashCode()) * 31) + rowStyle.hashCode()) * 31); return words.hashCode()+result; }

    @Override
    public final String toString() { return"PdfRequest(dictionaryName="+dictionaryName+", outputPath="+outputPath+", template="+template+", paperSize="+paperSize+", rowStyle="+rowStyle+", words="+words+")"; }
}
