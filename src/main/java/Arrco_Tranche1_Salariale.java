/*
 * Runs the inherited tranche calculation in fixed order: base calculer, preparerParametres with
 * four codes, effectuerCalcul on payeBssmois(), then resultats().
 */
import com.webobjects.foundation.NSDictionary;

public class Arrco_Tranche1_Salariale extends  CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXARCO1S";
	private static String	TAUX_ASSIETTE = "ASARCO1S";
	/**
	 * Bounds shared with the other tranche-1 classes; this class differs from them only by its two
	 * rate codes.
	 */
	private static String	COEFFICIENT_MINIMUM = "COEFMIN1";
	private static String	COEFFICIENT_MAXIMUM = "COEFMAX1";

	@Override
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);

			preparerParametres(TAUX, TAUX_ASSIETTE, COEFFICIENT_MINIMUM, COEFFICIENT_MAXIMUM);
			effectuerCalcul(preparation().payeBssmois());

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}

}
