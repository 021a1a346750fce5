/*
 * Base calculer, then preparerParametres with four codes, then effectuerCalcul on payeBssmois();
 * the inherited resultats() is what the caller receives.
 */
import com.webobjects.foundation.NSDictionary;

public class Agirc_TrancheB_Salariale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXAGIRBS";
	private static String	TAUX_ASSIETTE = "ASAGIRBS";
	/**
	 * Shares these bounds with the patronale tranche B, Apec and Agff tranche-2 cadre classes;
	 * only the rate codes are its own.
	 */
	private static String	COEFFICIENT_MINIMUM = "COEFMINB";
	private static String	COEFFICIENT_MAXIMUM = "COEFMAXB";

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
