/*
 * Builds a CAS from the TypeSystem.xml resource next to Zone and uses args[0] as the document
 * text. It turns each later argument into one Zone, Subzone or Heading annotation and adds it to
 * the indexes. It then prints every indexed annotation of those three types with its label and
 * covered text.
 */
import org.apache.ctakes.assertion.zoner.types.Heading;
import org.apache.ctakes.assertion.zoner.types.Subzone;
import org.apache.ctakes.assertion.zoner.types.Zone;
import org.apache.uima.UIMAFramework;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.apache.uima.util.CasCreationUtils;
import org.apache.uima.util.XMLInputSource;

/** Marks the given spans of a text as Zone, Subzone or Heading, then reads them back from the CAS. */
public class ZonerTypesExample {

	public static void main(String[] args) throws Exception {
		JCas jcas = CasCreationUtils.createCas(UIMAFramework.getXMLParser().parseTypeSystemDescription(
				new XMLInputSource(Zone.class.getResource("TypeSystem.xml"))), null, null).getJCas();
		jcas.setDocumentText(args[0]);
		for (int i = 1; i < args.length; i++) {
			// Type:begin:end[:label]
			String[] p = args[i].split(":", 4);
			int begin = Integer.parseInt(p[1]);
			int end = Integer.parseInt(p[2]);
			// With no fourth part no label is set on the annotation.
			String label = p.length > 3 ? p[3] : null;
			Annotation a = switch (p[0]) {
				case "Zone" -> { Zone z = new Zone(jcas, begin, end); if (label != null) z.setLabel(label); yield z; }
				case "Subzone" -> { Subzone s = new Subzone(jcas, begin, end); if (label != null) s.setLabel(label); yield s; }
				case "Heading" -> { Heading h = new Heading(jcas, begin, end); if (label != null) h.setLabel(label); yield h; }
				default -> throw new IllegalArgumentException("type must be Zone, Subzone or Heading: " + p[0]);
			};
			a.addToIndexes();
		}
		// The annotation index also holds the CAS's own document annotation; the final else skips
		// it and any other type.
		for (Annotation a : jcas.getAnnotationIndex()) {
			String label;
			if (a instanceof Zone z) label = z.getLabel();
			else if (a instanceof Subzone s) label = s.getLabel();
			else if (a instanceof Heading h) label = h.getLabel();
			else continue;
			System.out.printf("%s %d %d %s \"%s\"%n", a.getType().getShortName(), a.getBegin(), a.getEnd(), label, a.getCoveredText());
		}
	}
}
