package converters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import java_cup.runtime.Scanner;
import java_cup.runtime.lr_parser;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import problem.Problem;
import signedFormulasNew.SignedFormula;

/**
 * Converts the problem files named in a list (one name a line) to XML. Each file of the source
 * directory goes through the first analyser to WSAT text, then through the second analyser to a
 * Problem, written as destDir/name.xml: a "problem" element with one "signedFormula" element a
 * signed formula, its sign as an attribute and its formula in WSAT. An analyser is a lexer class,
 * built on a Reader, and a CUP parser class, built on that lexer, both loaded by name from a jar.
 * A file that cannot be read or parsed is reported on stderr and the others still go.
 */
public class XMLConverter
{
    private final String sourceDir, destDir, listOfFiles;
    private final ClassLoader loader1, loader2;
    private final String lexer1, parser1, lexer2, parser2;

    public XMLConverter(String sourceDir, String destDir, String listOfFiles,
                        String jar1, String lexer1, String parser1,
                        String jar2, String lexer2, String parser2)
    {
        this.sourceDir = sourceDir;
        this.destDir = destDir;
        this.listOfFiles = listOfFiles;
        this.loader1 = loader(jar1);
        this.lexer1 = lexer1;
        this.parser1 = parser1;
        this.loader2 = loader(jar2);
        this.lexer2 = lexer2;
        this.parser2 = parser2;
    }

    private static ClassLoader loader(String jar)
    {
        try {
            return new URLClassLoader(new URL[] { new URL(jar) }, XMLConverter.class.getClassLoader());
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a jar URL: " + jar);
        }
    }

    /** Converts every file of the list. */
    public void createAll()
    {
        try {
            for (String name : Files.readAllLines(new File(listOfFiles).toPath())) {
                if (!name.trim().isEmpty()) {
                    create(name.trim());
                }
            }
        } catch (Exception e) {
            System.err.println("Cannot read the list " + listOfFiles + ": " + e);
        }
    }

    private void create(String name)
    {
        try (Reader source = new FileReader(new File(sourceDir, name))) {
            String wsat = (String) parse(loader1, lexer1, parser1, source);
            Problem problem = (Problem) parse(loader2, lexer2, parser2, new StringReader(wsat));
            Element root = new Element("problem").setAttribute("name", name);
            for (SignedFormula sf : problem.getSignedFormulaList()) {
                root.addContent(new Element("signedFormula").setAttribute("sign", sf.getSign().toString()).setText(sf.getFormula().toString()));
            }
            try (OutputStream out = new FileOutputStream(new File(destDir, name + ".xml"))) {
                new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), out);
            }
        } catch (Exception | Error e) {
            System.err.println("Cannot convert " + name + ": " + e);
        }
    }

    private static Object parse(ClassLoader loader, String lexer, String parser, Reader reader) throws Exception
    {
        Object scanner = loader.loadClass(lexer).getConstructor(Reader.class).newInstance(reader);
        lr_parser p = (lr_parser) loader.loadClass(parser).getConstructor(Scanner.class).newInstance(scanner);
        return p.parse().value;
    }
}
